package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.ui.home.BannerViewHolder;
import app.ui.home.BannerItem;
import app.ui.home.NameIconItem;
import app.ui.home.NameIconViewHolder;
import app.ui.home.Top10ViewHolder;
import kotlin.Pair;
import app.lang.collection.CollectionHelper;
import app.lang.collection.EmptyCollection;
import callback.ItemListener;
import app.lang.text.TextHelper;
import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for four row types chosen by kind: 0 channels, 1 banners, 2 name-and-icon rows, any
 * other value top-10 posters. items is the caller's list and is changed in place.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    public final int kind;
    public final ArrayList items;
    public final ItemListener onSelect;

    /**
     * This constructor does no null check. The two-argument one checks the list and fixes kind to
     * 0.
     */
    public ItemAdapter(ArrayList arrayList, ItemListener itemListener, int i) {
        super();
        this.kind = i;
        this.items = arrayList;
        this.onSelect = itemListener;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    public void replaceItems(List list) {
        switch (this.kind) {
            case 1:
                // Kind 1 rejects a null list. Other kinds, except 2, copy the given list in.
                NullChecks.checkNotNullParameter("newItems", list);
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
            case 2:
                EmptyCollection empty = EmptyCollection.INSTANCE;
                this.items.clear();
                // A new list has no elements whatever its capacity, so kind 2 ignores the argument
                // and ends up with an empty list.
                this.items.addAll(new ArrayList(CollectionHelper.capacityOf(empty)));
                notifyDataSetChanged();
                return;
            default:
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", channelViewHolder);
                Object obj = this.items.get(i);
                Channel channel = (Channel) obj;
                channelViewHolder.nameText.setText(channel.name);
                channelViewHolder.subtitleText.setText(channel.program);
                channelViewHolder.descText.setText(channel.description);
                ImageView imageView = channelViewHolder.iconView;
                ((RequestBuilder) Glide.with(imageView.getContext()).load(channel.icon).optionalCenterCrop()).into(imageView);
                // A fresh listener is set on every bind, so a recycled row always points at the
                // channel it now shows.
                channelViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, channel));
                return;
            case 1:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", bannerViewHolder);
                Object obj2 = this.items.get(i);
                BannerItem bannerItem = (BannerItem) obj2;
                // Focusable rows can take focus from key navigation as well as touch.
                bannerViewHolder.itemView.setFocusable(true);
                bannerViewHolder.itemView.setFocusableInTouchMode(true);
                ((RequestBuilder) Glide.with(bannerViewHolder.itemView).load(bannerItem.imageUrl)
                        .transform(new CenterCrop()))
                        .into(bannerViewHolder.imageView);
                String str = bannerItem.title;
                // Rows are recycled, so visibility is set in both branches. Otherwise an old title
                // could show on an untitled banner. 0 is VISIBLE, 8 is GONE.
                if (!TextHelper.isBlank(str)) {
                    bannerViewHolder.titleView.setVisibility(0);
                    bannerViewHolder.titleView.setText(str);
                } else {
                    bannerViewHolder.titleView.setVisibility(8);
                }
                bannerViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 12, bannerItem));
                return;
            case 2:
                NameIconViewHolder nameIconViewHolder = (NameIconViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", nameIconViewHolder);
                Object obj3 = this.items.get(i);
                NameIconItem nameIconItem = (NameIconItem) obj3;
                nameIconViewHolder.titleView.setText(nameIconItem.name);
                String str2 = nameIconItem.icon;
                // A null or empty icon starts no image load, and clears the recycled row's icon.
                if (str2 != null && str2.length() != 0) {
                    ((RequestBuilder) Glide.with(nameIconViewHolder.itemView).load(str2)
                            .fitCenter()).into(nameIconViewHolder.iconView);
                } else {
                    Glide.with(nameIconViewHolder.itemView).clear(nameIconViewHolder.iconView);
                }
                nameIconViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 14, nameIconItem));
                nameIconViewHolder.itemView.setFocusable(true);
                nameIconViewHolder.itemView.setFocusableInTouchMode(true);
                return;
            default:
                // No click listener is set here. Top10ViewHolder gets the adapter and handles
                // clicks through case 15.
                Top10ViewHolder top10ViewHolder = (Top10ViewHolder) viewHolder;
                NullChecks.checkNotNullParameter("holder", top10ViewHolder);
                Object obj4 = this.items.get(i);
                Top10Item top10Item = (Top10Item) obj4;
                top10ViewHolder.titleView.setText(top10Item.titulo);
                ((RequestBuilder) Glide.with(top10ViewHolder.itemView).load(top10Item.poster).optionalCenterCrop().transform(new CenterCrop())).into(top10ViewHolder.posterView);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("parent", viewGroup);
                // Channel and banner rows become focusable when created. Name-and-icon rows become
                // focusable in bind.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558477, viewGroup, false);
                inflate.setFocusable(true);
                inflate.setFocusableInTouchMode(true);
                return new ChannelViewHolder(inflate);
            case 1:
                NullChecks.checkNotNullParameter("parent", viewGroup);
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558476, viewGroup, false);
                inflate2.setFocusable(true);
                inflate2.setFocusableInTouchMode(true);
                return new BannerViewHolder(inflate2);
            case 2:
                NullChecks.checkNotNullParameter("parent", viewGroup);
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558496, viewGroup, false);
                NullChecks.checkNotNull(inflate3);
                return new NameIconViewHolder(inflate3);
            default:
                NullChecks.checkNotNullParameter("parent", viewGroup);
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558498, viewGroup, false);
                NullChecks.checkNotNull(inflate4);
                return new Top10ViewHolder(this, inflate4);
        }
    }

    public ItemAdapter(ArrayList arrayList, ItemListener itemListener) {
        super();
        this.kind = 0;
        NullChecks.checkNotNullParameter("canales", arrayList);
        this.items = arrayList;
        this.onSelect = itemListener;
    }

    /**
     * Replaces the content with NameIconItems, using first as the name and second as the icon.
     * Every element must be a pair (kotlin.Pair). The list is cleared before the loop, so a bad element
     * leaves it empty.
     */
    public void updateItemsWithPairs(List list) {
        this.items.clear();
        ArrayList arrayList = new ArrayList(CollectionHelper.capacityOf(list));
        for (Pair channelItem : (List<Pair>) list) {
            arrayList.add(new NameIconItem((String) channelItem.getFirst(), (String) channelItem.getSecond()));
        }
        this.items.addAll(arrayList);
        notifyDataSetChanged();
    }
}
