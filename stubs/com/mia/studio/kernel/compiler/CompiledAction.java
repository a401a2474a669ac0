// Stand-in for the transformation host's API: the type through which the host loads and runs each
// compiled action.
package com.mia.studio.kernel.compiler;

public interface CompiledAction {

    Object evaluate(Object[] input);

    Object runAction(Object[] input);
}
