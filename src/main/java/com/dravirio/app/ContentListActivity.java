package com.dravirio.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class ContentListActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(128);
        setContentView(R.layout.activity_content_list);
        TextView textView = (TextView) findViewById(R.id.content_title);
        String stringExtra = getIntent().getStringExtra("categoria");
        if (stringExtra != null) {
            int hashCode = stringExtra.hashCode();
            if (hashCode != -905838985) {
                if (hashCode != -474020614) {
                    if (hashCode == 3714 && stringExtra.equals("tv")) {
                        textView.setText("TV en Vivo");
                        return;
                    }
                } else if (stringExtra.equals("peliculas")) {
                    textView.setText("Películas");
                    return;
                }
            } else if (stringExtra.equals("series")) {
                textView.setText("Series");
                return;
            }
        }
        textView.setText("Contenido");
    }
}
