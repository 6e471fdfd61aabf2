// Stand-in for Google Play services, which no registry here serves. Only the type is used.
package com.google.android.gms.common.api;

/**
 * Empty here; the Play services class declares methods such as connect and disconnect.
 */
public abstract class GoogleApiClient {
}
