// Stand-in for Realm (io.realm), which cannot run on this host: sort order of a query.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
