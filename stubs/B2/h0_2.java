// Stand-in for the renamed androidx.recyclerview.widget.RecyclerView.ViewHolder: is the real one.
package B2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class h0_2 extends RecyclerView.ViewHolder {
    public h0_2(View itemView) {
        super(itemView);
    }
}
