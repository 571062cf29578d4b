/*
 * Binds a list of date strings to rows that are built in code as DayItemView, one per date,
 * without a layout file. onBindViewHolder passes each date to setDate, which also reads the shared
 * DayHelper flags.
 */
package app.module.base.common.utils.calendar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One DayItemView row per date.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    public final List<String> dates;

    public DayAdapter(List<String> dates) {
        this.dates = dates;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayItemView itemView = new DayItemView(parent.getContext());
        // The MATCH_PARENT width lets DayItemView's centred text sit in the middle of the full
        // row.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DayHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        ((DayItemView) holder.itemView).setDate(dates.get(position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public DayHolder(@NonNull DayItemView itemView) {
            // Accepts only a DayItemView, which is what lets the cast in onBindViewHolder hold.
            super(itemView);
        }
    }
}
