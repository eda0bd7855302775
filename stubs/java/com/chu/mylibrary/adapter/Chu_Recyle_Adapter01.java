// Stand-in for the maker's com.chu.mylibrary (not served by any registry), written from its callers:
// list rows of Chu_Recyle01: img1, then t1 above t2, then img2 at the end, on the given background.
package com.chu.mylibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chu.mylibrary.Enity.Chu_Recyle01;

import java.util.List;

public class Chu_Recyle_Adapter01 extends RecyclerView.Adapter<Chu_Recyle_Adapter01.Holder> {
    private Context context;
    private List<Chu_Recyle01> list;
    private int background;
    private int t1color = Color.WHITE, t2color = Color.LTGRAY;
    private int linsize = 50;
    private onChu_Recyle01Listner listner;
    private OnChu_Recyle01ImgListner imgListner;

    public Chu_Recyle_Adapter01(Context context, List<Chu_Recyle01> list, boolean isClick, int background) {
        this.context = context;
        this.list = list;
        this.background = background;
    }

    //文字颜色，0表示不变
    public void textcolor(int t1color, int t2color) {
        if (t1color != 0) this.t1color = t1color;
        if (t2color != 0) this.t2color = t2color;
        notifyDataSetChanged();
    }

    //图标大小，单位dp
    public void set_linsize(int linsize) {
        this.linsize = linsize;
        notifyDataSetChanged();
    }

    public void setData(List<Chu_Recyle01> list, String search) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(List<Chu_Recyle01> list, boolean showCheck, boolean checkAll) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setClick(onChu_Recyle01Listner listner) {
        this.listner = listner;
    }

    public void setImgClick(OnChu_Recyle01ImgListner imgListner) {
        this.imgListner = imgListner;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(20, 10, 20, 10);
        layout.setBackgroundResource(background);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Holder holder = new Holder(layout);
        holder.img1 = new ImageView(context);
        holder.img2 = new ImageView(context);
        holder.t1 = new TextView(context);
        holder.t2 = new TextView(context);
        holder.t1.setTextSize(18f);
        holder.t2.setTextSize(13f);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(20, 0, 20, 0);
        texts.addView(holder.t1);
        texts.addView(holder.t2);
        layout.addView(holder.img1);
        layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(holder.img2);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.click(holder.getAdapterPosition());
            }
        });
        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listner.longclick();
                return true;
            }
        });
        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgListner != null) imgListner.click(holder.getAdapterPosition());
                else listner.click(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Chu_Recyle01 item = list.get(position);
        if (item.getImg1() instanceof Drawable) {
            holder.img1.setImageDrawable((Drawable) item.getImg1());
        } else if (item.getImg1() instanceof Integer && (Integer) item.getImg1() != 0) {
            holder.img1.setImageResource((Integer) item.getImg1());
        } else {
            holder.img1.setImageDrawable(null);
        }
        // A resource id always has a package byte (0x01, 0x7f); smaller values such as a uid are only data.
        boolean isRes = item.getImg2() >>> 24 != 0;
        holder.img2.setVisibility(isRes ? View.VISIBLE : View.GONE);
        if (isRes) holder.img2.setImageResource(item.getImg2());
        int px = (int) (linsize * context.getResources().getDisplayMetrics().density);
        holder.img1.setLayoutParams(new LinearLayout.LayoutParams(px, px));
        holder.img2.setLayoutParams(new LinearLayout.LayoutParams(px / 2, px / 2));
        holder.t1.setText(item.getT1());
        holder.t1.setTextColor(t1color);
        holder.t2.setText(item.getT2());
        holder.t2.setTextColor(t2color);
        holder.t2.setVisibility(item.getT2() == null || item.getT2().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView img1, img2;
        TextView t1, t2;

        Holder(View itemView) {
            super(itemView);
        }
    }

    public interface onChu_Recyle01Listner {
        void click(int position);

        void longclick();

        void checkclick(boolean isched, int position);
    }

    public interface OnChu_Recyle01ImgListner {
        void click(int position);
    }
}
