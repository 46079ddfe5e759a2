/*
 * Builds the statement screen on the base fragment's view, then puts the local ExtractAdapter on
 * the list in place of the base adapter.
 */
package br.com.jalrolix.abtcleverdata.extract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ExtractFragment extends br.com.jalrolix.abt.extract.adapter.ExtractFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View createdView = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is built over the same items and gets the same itemClickListener, so a tap
        // on a row works as it does in the base screen; only amount formatting changes.
        adapter = new ExtractAdapter(context, items);
        adapter.setListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        return createdView;
    }

}
