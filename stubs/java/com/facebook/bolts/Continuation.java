// Stand-in for the Facebook SDK's bolts Continuation: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.bolts;

public interface Continuation {
    Object then(Task task) throws Exception;
}
