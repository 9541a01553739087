// Stand-in for the in-app billing service interface, which no registry serves; only a field uses it.
package com.android.vending.billing;

/**
 * Declares no methods, unlike the real billing interface.
 */
public interface IInAppBillingService {
}
