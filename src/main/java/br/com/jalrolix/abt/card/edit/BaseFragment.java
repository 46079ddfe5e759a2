/*
 * Empty subclass of AccountFragment that gives the card edit screens a shared base type.
 */
package br.com.jalrolix.abt.card.edit;

import br.com.jalrolix.abt.util.AccountFragment;

public class BaseFragment extends AccountFragment {
}
