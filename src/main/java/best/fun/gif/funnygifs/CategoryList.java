/*
 * Lists the categories from the string-array resource categories, one QuotesCatModel per entry in
 * resource order, and shows them in a vertical RecyclerView through CategoryAdapter. The list is
 * built once in onCreate. What a tap does is left to the adapter, which gets this activity as its
 * context and null as its third argument.
 */
package best.fun.gif.funnygifs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import best.fun.gif.funnygifs.adapter.CategoryAdapter;
import best.fun.gif.funnygifs.model.QuotesCatModel;

import java.util.ArrayList;

/**
 * One card per category of the string-array categories.
 */
public class CategoryList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        ArrayList<QuotesCatModel> categories = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.categories)) {
            categories.add(new QuotesCatModel(name));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(CategoryList.this));
        recyclerView.setAdapter(new CategoryAdapter(CategoryList.this, categories, null));
    }
}
