package com.synorio.maldictionary.ui.main

/**
 * A place for the main activity's state; it holds none yet.
 */
class AppState
