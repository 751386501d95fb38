/*
 * Builds the dashboard. onCreate inflates the grid layout and gives the RecyclerView a
 * three-column ColumnGridLayoutManager and an adapter over getActivityNames. Each bound tile
 * resolves its name to a component in this package and shows the manifest label, or the raw name
 * if the package manager does not know it. A tap launches that component through IntentLauncher.
 * recyclerView is protected, so subclasses and tests can reach the grid.
 */
package com.mivorio.dev623844.app879395;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the app's activities as a grid of tiles, each labelled as the manifest labels it; a tap
 * opens that activity.
 */
public abstract class MivorioRecyclerActivity extends AppCompatActivity {

	protected RecyclerView recyclerView;

	/**
	 * The activity class names, relative to the package.
	 */
	protected String[] getActivityNames() {
		return this.getResources().getStringArray(R.array.dashboard_activity_classes);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.photo_index_main);

		this.recyclerView = this.findViewById(R.id.recycler);
		this.recyclerView.setLayoutManager(new ColumnGridLayoutManager(this, 3));
		// getActivityNames is read once here, so an override must not depend on state that is set
		// after super.onCreate.
		this.recyclerView.setAdapter(new ActivityAdapter(this.getActivityNames()));
	}

	private final class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private final String[] names;

		ActivityAdapter(String[] names) {
			this.names = names;
		}

		@Override
		public int getItemCount() {
			return this.names.length;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated with attachToRoot false, so the RecyclerView attaches the view itself; the
			// layout's root must be a TextView, because binding casts itemView to one.
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_entry, parent, false);
			// RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
			return new RecyclerView.ViewHolder(v) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			final MivorioRecyclerActivity activity = MivorioRecyclerActivity.this;
			// Names are relative, so the entry Gallery202335 becomes the package name followed by
			// .Gallery202335.
			final ComponentName component = new ComponentName(activity,
					activity.getPackageName() + "." + this.names[position]);
			TextView label = (TextView) holder.itemView;
			try {
				PackageManager pm = activity.getPackageManager();
				label.setText(pm.getActivityInfo(component, 0).loadLabel(pm));
			} catch (PackageManager.NameNotFoundException e) {
				// An unknown class keeps its bare name as the label, and a tap still tries to
				// start it.
				label.setText(this.names[position]);
			}
			// Setting a new listener replaces the one a recycled holder kept from an earlier
			// position.
			label.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					IntentLauncher.launch(activity, new Intent().setComponent(component));
				}
			});
		}
	}
}
