/*
 * Sets the screen title from the "categoria" intent extra. The hash code is tested first, and
 * equals then confirms the exact string, so a colliding value cannot pick the wrong title. For
 * example, "tv" hashes to 116·31+118 = 3714 and shows "TV en Vivo". A missing extra or any other
 * value, such as "radio", falls through to "Contenido".
 */
package com.dravirio.app;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class ContentListActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_content_list);
        TextView title = findViewById(R.id.content_title);
        String categoria = getIntent().getStringExtra("categoria");
        if (categoria != null) {
            int hashCode = categoria.hashCode();
            if (hashCode != -905838985) {
                if (hashCode != -474020614) {
                    if (hashCode == 3714 && categoria.equals("tv")) {
                        title.setText("TV en Vivo");
                        return;
                    }
                } else if (categoria.equals("peliculas")) {
                    title.setText("Películas");
                    return;
                }
            } else if (categoria.equals("series")) {
                title.setText("Series");
                return;
            }
        }
        title.setText("Contenido");
    }
}
