/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.ixlelin.zfw.ui.adapter;

class Placeholder {}
