/*
 * Click handler that sends BankAccountRegisterFragment down one of two paths by its alterMode
 * flag: alterBankAccount when the flag is set, registerBankAccount otherwise.
 */
package br.com.jalrolix.abt.bankaccount;

import android.view.View;

class EditToggleClickListener implements View.OnClickListener {
    final BankAccountRegisterFragment owner;

    EditToggleClickListener(BankAccountRegisterFragment bankAccountRegisterFragment) {
        this.owner = bankAccountRegisterFragment;
    }

    @Override
    public void onClick(View view) {
        if(owner.alterMode){
            owner.alterBankAccount();
        }
        else {
            owner.registerBankAccount();
        }
    }
}
