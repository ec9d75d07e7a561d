// Stand-in for the Facebook SDK's ViewIndexer: only the members the app's code names, in branches for library objects
// this build never makes; they do nothing.
package com.facebook.appevents.codeless;

public final class ViewIndexer {

    public static void a(String tree, ViewIndexer indexer) {
    }

    public static void b(ViewIndexer indexer, ViewIndexer$schedule$indexingTask$1 task) {
    }
}
