package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

/**
 * Finds the four views of a channel row once, so binding does not search the layout again.
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final TextView descText;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView subtitleText;

    public ChannelViewHolder(View view) {
        super(view);
        // Each lookup must succeed. A layout without one of these ids fails here, not later during
        // binding.
        View findViewById = view.findViewById(2131362475);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.nameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131362477);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById2);
        this.subtitleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362470);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById3);
        this.descText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131362135);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById4);
        this.iconView = (ImageView) findViewById4;
    }
}
