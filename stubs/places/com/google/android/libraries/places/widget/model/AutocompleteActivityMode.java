// Stand-in for the Google Places SDK (not served in any version): only the members the app calls.
package com.google.android.libraries.places.widget.model;

/**
 * The SDK also offers FULLSCREEN.
 */
public enum AutocompleteActivityMode { OVERLAY }
