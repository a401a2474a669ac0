// Stand-in for the transformation host's part: runs one action by name from the command line.
package com.mia.openapi.trans;

import java.util.Arrays;

public class Launcher {

    /** args[0] names the action; the others are its arguments, numbers passed as Double. */
    public static void main(String[] args) {
        Object[] arguments = Arrays.stream(args).skip(1)
                .map(arg -> arg.matches("-?\\d+(\\.\\d+)?") ? (Object) Double.valueOf(arg) : arg).toArray();
        Object result = new TransformationManager().invoke(args[0], arguments);
        if (result != null) {
            System.out.println(result);
        }
    }
}
