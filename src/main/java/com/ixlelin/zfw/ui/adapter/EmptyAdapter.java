/*
 * Declares a package-private class that has no fields, constructors or methods.
 */
package com.ixlelin.zfw.ui.adapter;

class EmptyAdapter {
}
