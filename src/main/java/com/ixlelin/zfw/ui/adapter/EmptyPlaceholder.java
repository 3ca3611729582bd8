/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ixlelin.zfw.ui.adapter;

class EmptyPlaceholder {
}
