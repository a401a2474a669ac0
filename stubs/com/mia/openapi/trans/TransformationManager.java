// Stand-in for the transformation host's API: finds the actions registered under
// META-INF/services, runs them by name and argument count, and keeps the model files and the
// transformation links that the host would hold.
package com.mia.openapi.trans;

import com.mia.openapi.Call;
import com.mia.studio.kernel.compiler.CompiledAction;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.eclipse.emf.ecore.EObject;

public class TransformationManager {

    /** Service_Set__name_count_hash, where a missing count means no arguments. */
    private static final Pattern ACTION_NAME = Pattern.compile("Service_Set__(\\w+?)(?:_(\\d+))?_N?\\d+");

    private record Link(String name, Object source, Object target) {
        boolean from(String linkName, Object linkSource) {
            return name.equals(linkName) && Objects.equals(source, linkSource);
        }
    }

    private final Map<String, CompiledAction> actions = new HashMap<>();
    private final GlobalContext globalContext = new GlobalContext();
    private final Map<String, File> modelFiles = new HashMap<>();
    private final List<Link> links = new ArrayList<>();
    private final PrintStream out;
    private final PrintStream err;

    public TransformationManager() {
        this(System.out, System.err);
    }

    public TransformationManager(PrintStream out, PrintStream err) {
        this.out = out;
        this.err = err;
        for (CompiledAction action : ServiceLoader.load(CompiledAction.class)) {
            Matcher matcher = ACTION_NAME.matcher(action.getClass().getSimpleName());
            if (matcher.matches()) {
                int count = matcher.group(2) == null ? 0 : Integer.parseInt(matcher.group(2));
                actions.put(matcher.group(1) + "/" + count, action);
            }
        }
    }

    public PrintStream getOut() {
        return out;
    }

    public PrintStream getErr() {
        return err;
    }

    public Object invoke(Call call) {
        return invoke(call.getName(), call.getArguments());
    }

    public Object invoke(String name, Object... arguments) {
        CompiledAction action = actions.get(name + "/" + arguments.length);
        if (action == null) {
            throw new IllegalArgumentException("No action '" + name + "' with " + arguments.length + " arguments");
        }
        Object[] input = new Object[arguments.length + 3];
        input[0] = this;
        input[1] = globalContext;
        input[2] = new LocalContext();
        System.arraycopy(arguments, 0, input, 3, arguments.length);
        return action.evaluate(input);
    }

    public void setModelFilePath(String modelID, File file) {
        modelFiles.put(modelID, file);
    }

    public File getModelFilePath(String modelID) {
        return modelFiles.get(modelID);
    }

    public void addLink(String name, Object source, Object target) {
        links.add(new Link(name, source, target));
    }

    public List queryTargetsForTransLink(String name, EObject source) {
        return links.stream().filter(link -> link.from(name, source)).map(Link::target).collect(Collectors.toList());
    }

    public void removeLink(String name, Object source, Object target) {
        links.remove(new Link(name, source, target));
    }

    public void removeLinks(String name, Object source) {
        links.removeIf(link -> link.from(name, source));
    }

    public void removeInstance(Object instance, Boolean searchAllUsages) {
        links.removeIf(link -> Objects.equals(link.source(), instance)
                || Boolean.TRUE.equals(searchAllUsages) && Objects.equals(link.target(), instance));
    }
}
