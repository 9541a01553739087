/*
 * Opens CategoryList directly and taps category cards. tap clears Constants.category_name first,
 * so an assertion on it sees only what that tap set, and it returns the intent the tap started, or
 * null.
 */
package best.fun.gif.funnygifs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import best.fun.gif.funnygifs.adapter.CategoryAdapter;
import best.fun.gif.funnygifs.helper.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    CategoryList list;
    RecyclerView recyclerView;

    @Before
    public void setUp() throws Exception {
        // ads is static, so it keeps its value between tests in one JVM; zeroing it lets each test
        // start from the same state, which the fifth-tap test depends on.
        CategoryAdapter.ads = 0;
        list = (CategoryList) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), CategoryList.class));
        recyclerView = list.findViewById(R.id.recyclerView);
    }

    Intent tap(int position) {
        Constants.category_name = null;
        // Finds, inside the card, the view whose id equals the position, and clicks it.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void aTapOpensTheGifsOfThatCategory() {
        assertEquals(list.getResources().getStringArray(R.array.categories).length, recyclerView.getAdapter().getItemCount());
        Intent intent = tap(1);
        assertEquals(PictureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cats", Constants.category_name);
    }

    @Test
    public void everyFifthTapGoesThroughTheInterstitialFirst() {
        for (int i = 0; i < 4; i++) {
            tap(i);
        }
        // The fifth tap, at position 2, starts nothing at once: a dialog shows, and only after 100
        // ms of simulated time does the Dogs screen start and the dialog close.
        assertNull(tap(2));
        CategoryAdapter adapter = (CategoryAdapter) recyclerView.getAdapter();
        assertTrue(adapter.progressDialog.isShowing());
        AppHost.idle(Duration.ofMillis(100));
        assertEquals(PictureActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Dogs", Constants.category_name);
        assertFalse(adapter.progressDialog.isShowing());
    }
}
