/*
 * Shows a list of strings in a RecyclerView, one item_scroll_name row per entry, with the text set
 * in tv_name. Row text always goes through getItem, so a subclass changes what the rows show by
 * overriding only getItem and getItemCount.
 */
package app.main.common.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import java.util.List;

/**
 * The drawn names, one row each.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.NameHolder> {
    public final Context context;
    public List<String> list;

    public ResultAdapter(Context context, List<String> list) {
        this.context = context;
        // Keeps the caller's list itself, not a copy; setData swaps it and redraws every row.
        this.list = list;
    }

    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public NameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NameHolder(LayoutInflater.from(context).inflate(R.layout.item_scroll_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NameHolder holder, int position) {
        // Goes through getItem rather than reading list directly, so ScrollAdapter's wrap-around
        // applies here.
        holder.tv_name.setText(getItem(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class NameHolder extends RecyclerView.ViewHolder {
        public final TextView tv_name;

        public NameHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
