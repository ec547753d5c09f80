/*
 * Process-wide static slot for the dialog factory; it holds null until setFactory is called, and
 * PermissionRequester reads it each time it shows a dialog.
 */
package com.common.framework.proxy;

public class PermissionFactoryHolder {

    private static PermissionDialogFactory factory;

    public static PermissionDialogFactory getFactory() {
        return factory;
    }

    public static void setFactory(PermissionDialogFactory factory) {
        PermissionFactoryHolder.factory = factory;
    }
}
