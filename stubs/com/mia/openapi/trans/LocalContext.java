// Stand-in for the transformation host's API: the context of a single call, which the actions
// receive but do not read.
package com.mia.openapi.trans;

public class LocalContext {
}
