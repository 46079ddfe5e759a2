// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid): the result of
// FirebaseInstanceId.getInstanceId().
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
