/*
 * Reads the first tab-separated column of each line of an asset file, after skipping its three
 * header lines, and returns these values as a list.
 */
package zenlazo.mohamed.LearnArabic;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class utilfunctions
{
    private List<String> Titlesnames = new ArrayList<>();

    public List readTextsTitles(String file, Context thecontext)
    {
        try
        {
            InputStream is = thecontext.getAssets().open(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            for (int i=0;i<3;i++) reader.readLine(); // Skip the 3 first lines
            String line = null;
            String[] myarray;

            while((line=reader.readLine())!=null)
            {
                myarray = line.split("\t");
                Titlesnames.add(myarray[0]);
            }

            reader.close();
            is.close();
        }
        catch (IOException e) { e.printStackTrace(); }
        // The returned list is the instance field itself, so a second call on the same object
        // appends to it and returns the earlier entries as well.
        return Titlesnames;
    }
}
