/*
 * Holds the four views of one channel row, looked up once when the holder is built so binding only
 * sets text and images.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import com.dravirio.app.R;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public final TextView descText;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView subtitleText;

    /**
     * Each lookup is null-checked before its cast, so a layout lacking one of these ids is caught
     * here rather than at bind time; an id that names a different widget type fails the cast with
     * ClassCastException.
     */
    public ChannelViewHolder(View view) {
        super(view);
        View nameFound = view.findViewById(R.id.txtNombre);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", nameFound);
        this.nameText = (TextView) nameFound;
        View subtitleFound = view.findViewById(R.id.txtPrograma);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", subtitleFound);
        this.subtitleText = (TextView) subtitleFound;
        View descFound = view.findViewById(R.id.txtCanalDescripcion);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", descFound);
        this.descText = (TextView) descFound;
        View iconFound = view.findViewById(R.id.imgCanal);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", iconFound);
        this.iconView = (ImageView) iconFound;
    }
}
