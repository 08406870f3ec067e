/*
 * Holds the generated integer resource identifier for the application name string.
 */
package com.obvavo.sdk;

public final class R$string {
    public static final int app_name = 2131755043;
}
