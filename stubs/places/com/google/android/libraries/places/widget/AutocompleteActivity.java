// Stand-in for the Google Places SDK (not served in any version): its search screen returns what
// the user typed as the place's name and address, or cancels.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search a place");
        Button use = new Button(this);
        use.setText("Use");
        use.setOnClickListener(v -> {
            String text = query.getText().toString().trim();
            if (text.isEmpty()) {
                setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, "Type a place"));
            } else {
                // Unlike the Places SDK widget, which returns a place picked from its search
                // suggestions, this stub returns the typed text itself as both the name and the
                // address.
                setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_NAME, text)
                        .putExtra(Autocomplete.EXTRA_ADDRESS, text));
            }
            finish();
        });
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(query);
        layout.addView(use);
        layout.addView(cancel);
        setContentView(layout);
    }
}
