/*
 * Gives each layout variable a fixed int id so a change can be announced by number; the ids are
 * distinct, and a new variable needs a number not already used.
 */
package com.synorio.maldictionary;

/**
 * Ids of the layout variables, as the bindings announce them through notifyPropertyChanged. 0
 * stands for every property of a binding.
 */
public class BR {
    public static final int _all = 0;
    public static final int icon = 1;
    public static final int title = 2;
    public static final int listener = 3;
    public static final int text = 4;
    public static final int count = 6;
    public static final int viewModel = 8;
    public static final int item = 9;
    public static final int word = 10;
    public static final int audio = 11;
}
