/*
 * Makes ResultAdapter's list loop: row 7 of a 3-name list shows list[7 % 3], which is list[1].
 */
package app.main.common.core.adapter;

import android.content.Context;

import java.util.List;

/**
 * The rolling names: the list repeats without end, row p shows list[p % size], each row 65 dp
 * tall, so the name that stops in the one-row window after n rows is list[n % size].
 */
public class ScrollAdapter extends ResultAdapter {

    public ScrollAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public String getItem(int position) {
        return list.get(position % list.size());
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, so getItem never takes a modulo by zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
