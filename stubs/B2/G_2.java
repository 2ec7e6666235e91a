// Stand-in for the renamed androidx.recyclerview.widget.RecyclerView.Adapter: is the real one, with the
// renamed members (a = item count and the observers, d = bind, e = create).
package B2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 extends RecyclerView.Adapter<h0_2> {
    public final Observers a = new Observers();

    public abstract int a();

    public abstract void d(h0_2 holder, int position);

    public abstract h0_2 e(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(h0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final h0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent);
    }

    public final class Observers {
        public final void b() {
            notifyDataSetChanged();
        }

        public final void c(int position) {
            notifyItemRemoved(position);
        }
    }
}
