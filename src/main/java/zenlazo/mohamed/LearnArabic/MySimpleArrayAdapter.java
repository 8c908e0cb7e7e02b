/*
 * Binds each list row to a title and an icon. getView inflates rowlayout, puts values[position] in
 * the label and looks up a drawable named icones[position] in this package. Both arrays are read
 * at the same position, so icones must be at least as long as values.
 */
package zenlazo.mohamed.LearnArabic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MySimpleArrayAdapter extends ArrayAdapter<String>
{
    private final Context context;
    private final String[] values;
    private final String[] icones;

    public MySimpleArrayAdapter(Context context, String[] values, String[] icones)
    {
        super(context, R.layout.rowlayout, values);
        this.context = context;
        this.values = values;
        this.icones=icones;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.rowlayout, parent, false);
        TextView textView = rowView.findViewById(R.id.label);
        ImageView imageView = rowView.findViewById(R.id.icon);
        textView.setText(values[position]);
        // getIdentifier finds the drawable by name at run time, so a name such as icon3 maps to
        // R.drawable.icon3.
        imageView.setImageResource(context.getResources().getIdentifier(icones[position], "drawable", context.getPackageName()));
        return rowView;
    }

}
