/*
 * Stand-in for loading the native PDF library (libZPDF_Native.android), which can't be had here: its
 * bindings are the Java stand-in ZPDFiumBindings, so there is no native code to load. ZPDFDocument's
 * System.loadLibrary call resolves to this class of its own package; it knows that library's name only.
 */
package com.zoho.pdfsdk;

final class System {
    private System() {
    }

    static void loadLibrary(String name) {
        if (!"ZPDF_Native.android".equals(name)) {
            throw new UnsatisfiedLinkError("no " + name + " among the PDF library stand-ins");
        }
    }
}
