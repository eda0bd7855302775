/*
 * Builds each tile in code as a vertical LinearLayout with an ImageView above a TextView, on the
 * background resource given to the constructor. onBindViewHolder fills a tile from its Recyle01
 * item and applies the shared text colour, text size and icon size. The setters change those
 * shared values and redraw every tile. Clicks and long clicks report the holder's current adapter
 * position to the listener set through setClick.
 */
package com.raltenia.yysimpletop.Tools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltenia.yysimpletop.Enity.Recyle01;

import java.util.List;

/**
 * Home tiles: the icon (a drawable id or an image file path) with the title below, on the given
 * background.
 */
public class Recyle_Adapter01 extends RecyclerView.Adapter<Recyle_Adapter01.Holder> {
    private Context context;
    private List<Recyle01> list;
    /**
     * Drawable resource id for every tile's background; it is fixed at construction and applied
     * when a tile is created.
     */
    private int background;
    private int color = Color.BLACK;
    /**
     * Text size in sp, the unit TextView.setTextSize(float) takes.
     */
    private float size = 17f;
    /**
     * Icon side length in dp, converted to pixels at bind time.
     */
    private int linsize = 100;
    /**
     * Set through setClick; the click handlers call it directly, so it must be set before the
     * first tap.
     */
    private onRecyle01Listner listner;

    public Recyle_Adapter01(Context context, List<Recyle01> list, boolean isClick, int background) {
        this.context = context;
        this.list = list;
        this.background = background;
    }

    public void setColor(int color) {
        this.color = color;
        notifyDataSetChanged();
    }

    public void setSize(float size) {
        this.size = size;
        notifyDataSetChanged();
    }

    //图标大小，单位dp
    public void set_linsize(int linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list object itself, so later changes to that list show up on the next
     * refresh.
     */
    public void setData(List<Recyle01> list, String search) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(List<Recyle01> list, boolean showCheck, boolean checkAll) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(List<Recyle01> list, int position) {
        this.list = list;
        // Redraws only the tile at position, so the new list may differ from the displayed one
        // only at that index.
        notifyItemChanged(position);
    }

    public void setClick(onRecyle01Listner listner) {
        this.listner = listner;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(10, 20, 10, 20);
        // Set once when the tile is created; recycled tiles keep this background.
        layout.setBackgroundResource(background);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Holder holder = new Holder(layout);
        holder.img = new ImageView(context);
        holder.t1 = new TextView(context);
        holder.t1.setGravity(Gravity.CENTER);
        layout.addView(holder.img);
        layout.addView(holder.t1);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the item's current index even after items are inserted
                // or moved, and it can be NO_POSITION (-1) while the item is being removed.
                listner.click(holder.getAdapterPosition());
            }
        });
        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listner.longclick(v, holder.getAdapterPosition());
                // Returning true consumes the long press, so a normal click does not also fire.
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Recyle01 item = list.get(position);
        // An Integer img1 is a drawable resource id; anything else is cast to String and decoded
        // as a file path, and a file that cannot be decoded leaves the image empty.
        if (item.getImg1() instanceof Integer) {
            holder.img.setImageResource((Integer) item.getImg1());
        } else {
            holder.img.setImageBitmap(BitmapFactory.decodeFile((String) item.getImg1()));
        }
        // linsize 100 at density 3.0 gives a 300 px square; the cast truncates rather than rounds.
        int px = (int) (linsize * context.getResources().getDisplayMetrics().density);
        holder.img.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        holder.t1.setText(item.getT1());
        holder.t1.setTextColor(color);
        holder.t1.setTextSize(size);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView t1;

        Holder(View itemView) {
            super(itemView);
        }
    }

    public interface onRecyle01Listner {
        void click(int position);

        void longclick(View itemview, int position);

        void checkclick(boolean isched, int position);
    }
}
