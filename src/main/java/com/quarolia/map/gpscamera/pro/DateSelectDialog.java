/*
 * Before each show the list is rebuilt for the current dateType and selectDateBean, so callers set
 * both fields first. The adapter shares the items list by reference, and every change is followed
 * by notifyDataSetChanged. A tap moves the mark, keeps the pick in selectDateBean for the next
 * show, closes the dialog and then calls the listener.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarolia.map.gpscamera.pro.databinding.DialogDateSelectBinding;
import com.quarolia.map.gpscamera.pro.model.SelectDateBean;
import com.quarolia.map.gpscamera.pro.view.adapter.DateSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the stamp's date or time format. Each format is listed as it shows now; the stamp's
 * current one is marked, and a tap hands the picked one to the listener.
 */
public final class DateSelectDialog extends BaseDialog {

    public enum DateType {
        TYPE_DATE,
        TYPE_TIME
    }

    public interface DateSelectListener {
        void onDateSelected(SelectDateBean selectDateBean, DateType dateType);
    }

    // The date formats end in the weekday after their one space: the stamps show the two parts apart.
    private static final String[] DATE_TEMPLATES = {
            "yyyy-MM-dd EEEE", "yyyy/MM/dd EEEE", "dd/MM/yyyy EEEE", "MM/dd/yyyy EEEE", "dd-MM-yyyy EEEE"
    };
    private static final String[] TIME_TEMPLATES = {"HH:mm", "HH:mm:ss", "hh:mm a", "hh:mm:ss a"};

    public final DialogDateSelectBinding binding;
    public final DateSelectAdapter mAdapter;
    private final List<SelectDateBean> items = new ArrayList<>();
    public SelectDateBean selectDateBean;
    public DateType dateType;
    public DateSelectListener listener;

    public DateSelectDialog(Context context) {
        super(context);
        binding = DialogDateSelectBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // The adapter gets the same list object that show fills, so clearing and refilling it
        // changes what the adapter shows.
        mAdapter = new DateSelectAdapter(items);
        binding.rvDateSelectDialog.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDateSelectDialog.setAdapter(mAdapter);
        binding.ivCloseDateSelectDialog.setOnClickListener(v -> dismissDialog());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SelectDateBean picked = items.get(position);
            for (SelectDateBean item : items) {
                // Items are compared by identity, so exactly one item ends up marked even if two
                // have equal fields.
                item.setSelected(item == picked);
            }
            selectDateBean = picked;
            mAdapter.notifyDataSetChanged();
            dismissDialog();
            // Without a listener the pick is kept only in selectDateBean.
            if (listener != null) {
                listener.onDateSelected(picked, dateType);
            }
        });
    }

    /** Lists the formats of dateType with the current time, marking selectDateBean's format. */
    @Override
    public void show() {
        items.clear();
        // With no earlier pick the first format of the type is marked: TYPE_TIME with
        // selectDateBean null marks HH:mm. A null dateType counts as the date list.
        String current = selectDateBean != null ? selectDateBean.getDateTemplate()
                : (dateType == DateType.TYPE_TIME ? TIME_TEMPLATES[0] : DATE_TEMPLATES[0]);
        for (String template : dateType == DateType.TYPE_TIME ? TIME_TEMPLATES : DATE_TEMPLATES) {
            SelectDateBean item = new SelectDateBean();
            item.setDateTemplate(template);
            item.setDate(PermissionIntentFactory.formatDate(template));
            // If the saved template is not among these, no item is marked.
            item.setSelected(template.equals(current));
            items.add(item);
        }
        mAdapter.notifyDataSetChanged();
        super.show();
    }
}
