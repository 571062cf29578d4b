/*
 * A vertical RecyclerView that lists the strings in dates through a DayAdapter, starting with one
 * built-in entry added during construction. Every constructor funnels into the three-argument one,
 * which calls init, so the layout manager, adapter and scroll listener are in place whichever
 * constructor is used. Scroll changes go to an optional ScrollViewListener. The click background
 * and the today flag are handed on to DayHelper's static setters.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import app.module.base.common.utils.calendar.DayAdapter;
import app.module.base.common.utils.calendar.DayItemView;
import app.module.base.common.utils.calendar.model.DayBg;
import app.module.base.common.utils.calendar.model.DayHelper;

import java.util.ArrayList;
import java.util.List;

public class DayPickerView extends RecyclerView {
   public RecyclerView.OnScrollListener scrollListener;
   /**
    * Holds only the dy of the latest onScrolled call, not a running total of the scroll.
    */
   public long scrollOffset;
   public ScrollViewListener scrollViewListener;
   public int position = 0;
   public int lastOffset;
   public DayAdapter adapter;

   /**
    * Filled by addDefaultDate before init creates the adapter, so the adapter starts with exactly
    * one entry.
    */
   public List<String> dates = new ArrayList<String>();
   public String clickBg;

   public void setScrollViewListener(ScrollViewListener scrollViewListener) {
      this.scrollViewListener = scrollViewListener;
   }

   public DayPickerView(@NonNull Context context) {
      this(context, null);
      // Runs after the chained constructors have finished, so only views built from code with just
      // a context get this background.
      this.setBackgroundResource(R.color.color_ffffff_0);
   }

   public DayPickerView(@NonNull Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public DayPickerView(@NonNull Context context, AttributeSet attrs, int defStyleAttrs) {
      super(context, attrs, defStyleAttrs);
      clickBg = "";
      scrollViewListener = null;

      context.obtainStyledAttributes(attrs, R.styleable.DayPickerView).recycle();

      this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      init(context);
   }

   /**
    * Order: the layout manager is set first, then the default date is added and handed to the
    * adapter, then scrolling is configured once its listener exists.
    */
   public void init(Context context) {
      setLayoutManager(new LinearLayoutManager(context));
      addDefaultDate();
      adapter = new DayAdapter(dates);
      setAdapter(adapter);
      scrollListener = new OnScrollListener() {
         @Override
         public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Assumes the first visible child is a DayItemView, and any other child type makes
            // this cast throw ClassCastException. With no children the callback returns before
            // touching the offsets.
            DayItemView itemView = (DayItemView) recyclerView.getChildAt(0);
            if (itemView == null) return;
            scrollOffset = dy;
            lastOffset = position;
         }
      };
      configureScrolling();
   }

   public void configureScrolling() {
      setVerticalScrollBarEnabled(false);
      this.setOnScrollListener(scrollListener);
      this.setFadingEdgeLength(0);
   }


   public void addDefaultDate() {
      dates.add("2018.11.01");
   }

   @Override
   public void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      // The listener is null until setScrollViewListener is called, and the superclass handling
      // runs first either way.
      if (scrollViewListener != null) {
         scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
      }
   }

   public void setClickBg(String clickBg) {
      this.clickBg = clickBg;
      // An empty string leaves DayHelper unchanged. A null argument throws NullPointerException
      // here, because equals is called on the field.
      if (!this.clickBg.equals("")) {
         DayHelper.setClickBg(this.clickBg);
      }
   }

   public void setBg(List<DayBg> listBg) {

   }

   public void setConnect(List<DayHelper> listReceive) {

   }


   /**
    * The flag is not stored on this view; it goes straight to DayHelper's static setter.
    */
   public void setIsToday(boolean today) {
      DayHelper.setIsToday(today);
   }

   public interface ScrollViewListener {
      void onScrollChanged(DayPickerView scrollView,
                           int x, int y, int oldx, int oldy);
   }


}
