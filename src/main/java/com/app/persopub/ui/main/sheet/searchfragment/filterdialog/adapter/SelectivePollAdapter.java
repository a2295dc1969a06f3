/*
 * Keeps the poll selection on the answer objects through isSelectedByUser, so the list passed in
 * is changed in place and getItemSelected reads the picks back from it. A row tap runs toggle,
 * which applies the lock and the selection limit. It then rebinds every row, since one tap can
 * uncheck other rows and change whether any count shows.
 */
package com.app.persopub.ui.main.sheet.searchfragment.filterdialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.braderio.teentaak.Model.PollQuestionAnswer;
import ir.braderio.teentaak.R;

/**
 * Poll options the user picks up to maxSelectionCount of (1 = radio: a new pick replaces the old; 0 = no limit);
 * optionally locked after the first pick and showing each option's participant count.
 * Java because callers read the selection both as itemSelected and getItemSelected().
 */
public class SelectivePollAdapter extends RecyclerView.Adapter<SelectivePollAdapter.Holder> {
    private final List<PollQuestionAnswer> items;
    private int maxSelectionCount = 1;
    private boolean changeMind = true;
    private boolean showInfo = false;

    public SelectivePollAdapter(List<PollQuestionAnswer> items) {
        this.items = items;
    }

    public SelectivePollAdapter setMaxSelectionCount(int count) {
        // Zero or below becomes Integer.MAX_VALUE, so the limit check in toggle never blocks a
        // pick; setMaxSelectionCount(0) lets every answer be picked. Returns this for chaining.
        maxSelectionCount = count <= 0 ? Integer.MAX_VALUE : count;
        return this;
    }

    public void setUserAllowedToChangeTheirMind(boolean allowed) {
        changeMind = allowed;
    }

    public void setUserAllowedToShowInfo(boolean allowed) {
        showInfo = allowed;
    }

    /** The answer ids of the picked options. */
    public List<String> getItemSelected() {
        List<String> ids = new ArrayList<>();
        for (PollQuestionAnswer a : items) if (a.isSelectedByUser()) ids.add(String.valueOf(a.getAnswer_id()));
        return ids;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poll_selective, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PollQuestionAnswer item = items.get(position);
        holder.title.setText(item.getAns_title());
        holder.check.setImageResource(item.isSelectedByUser()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // The counts show on all rows once any answer is picked and showInfo is set, and they hide
        // again when the last pick is undone.
        boolean picked = !getItemSelected().isEmpty();
        holder.report.setVisibility(showInfo && picked ? View.VISIBLE : View.GONE);
        holder.report.setText(String.valueOf(item.getReport().getParticipants_number()));
        // The position is read when the row is tapped, not when it is bound, so a moved row
        // toggles its current answer.
        holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) return;
        // With changing one's mind turned off, any pick freezes the whole list, including undoing
        // that pick.
        if (!changeMind && !getItemSelected().isEmpty()) return;
        PollQuestionAnswer item = items.get(position);
        if (item.isSelectedByUser()) {
            item.setSelectedByUser(false);
        } else if (maxSelectionCount == 1) {
            // Radio mode: clearing all answers first means that picking B while A is picked leaves
            // only B.
            for (PollQuestionAnswer a : items) a.setSelectedByUser(false);
            item.setSelectedByUser(true);
        } else if (getItemSelected().size() < maxSelectionCount) {
            // Reached only while below the limit; with 3 of 3 picked, tapping a fourth unpicked
            // answer changes nothing.
            item.setSelectedByUser(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Views of one option row. */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView check;
        final TextView title;
        final TextView report;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.ivCheck);
            title = view.findViewById(R.id.tvAnswerTitle);
            report = view.findViewById(R.id.tvAnswerReport);
        }
    }
}
