// Stand-in for the transformation host's API: a call of an action by name, as the actions build
// it for TransformationManager.invoke.
package com.mia.openapi;

public class Call {

    private final String name;
    private final Object[] arguments;

    public Call(String name, Object... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    public String getName() {
        return name;
    }

    public Object[] getArguments() {
        return arguments;
    }
}
