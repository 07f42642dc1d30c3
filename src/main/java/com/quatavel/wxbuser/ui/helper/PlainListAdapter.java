/*
 * Keeps its own copy of the items and leaves the screen to decide two things: a Binder fills each
 * row, and an optional OnItemClick handles taps. setData replaces the whole list and redraws every
 * row. onBindViewHolder looks up the item by position, passes the holder's four views to the
 * binder, and then sets or clears the row's tap listener.
 */
package com.quatavel.wxbuser.ui.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatavel.wxbuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of plain rows (picture, title, a second line and an end text) for the simple list
 * screens: each screen says how an item fills a row and what a tap on it does.
 */
public class PlainListAdapter<T> extends RecyclerView.Adapter<PlainListAdapter.RowHolder> {

    /**
     * Called on every bind, including binds of recycled rows, so it should set each view it uses;
     * otherwise a row can keep the previous item's content.
     */
    public interface Binder<T> {
        void bind(RowHolder row, T item);
    }

    public interface OnItemClick<T> {
        void onClick(T item);
    }

    private final List<T> items = new ArrayList<>();
    private final Binder<T> binder;
    private final OnItemClick<T> click;

    public PlainListAdapter(Binder<T> binder, OnItemClick<T> click) {
        this.binder = binder;
        this.click = click;
    }

    public void setData(List<T> data) {
        items.clear();
        // A null list just leaves the adapter empty.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plain_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        T item = items.get(position);
        binder.bind(holder, item);
        // Set on every bind, so a recycled row never keeps the previous item's listener; with no
        // click handler the row gets no listener at all.
        holder.itemView.setOnClickListener(click == null ? null : v -> click.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView sub;
        public final TextView end;

        RowHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.plain_row_iv);
            title = itemView.findViewById(R.id.plain_row_title);
            sub = itemView.findViewById(R.id.plain_row_sub);
            end = itemView.findViewById(R.id.plain_row_end);
        }
    }
}
