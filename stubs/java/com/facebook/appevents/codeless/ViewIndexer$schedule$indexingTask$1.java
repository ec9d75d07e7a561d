// Stand-in for the Facebook SDK's view indexing task: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.codeless;

public final class ViewIndexer$schedule$indexingTask$1 {
}
