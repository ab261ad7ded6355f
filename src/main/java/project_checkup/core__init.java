/*
 * Sets up the project-checkup.core namespace when the class is initialized. The static block first
 * fills the const__ fields with vars, symbols, keywords and metadata maps, then runs load with
 * thread bindings pushed. load switches into the namespace, then gives each var its metadata and
 * binds its root to a function object or a constant value. The vars cover file and repository
 * gathering, the single project checks, a checks vector describing each check, severity tables for
 * color and prefix, perform-check and the -main entry point. Order matters: the checks vector
 * reads the check vars' roots, so those vars are bound earlier in load.
 */
package project_checkup;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Keeps every constant that load needs in public static fields, so each is built once in __init0
 * before load reads it.
 */
public class core__init {
    /**
     * Var for clojure.core/in-ns, invoked first in load to make project-checkup.core the current
     * namespace.
     */
    public static Var const__0;
    /**
     * Namespace name symbol, passed to in-ns and compared with const__2 before the transaction
     * step.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Metadata maps like this one hold arglists and source position (line, column, file); load
     * attaches each one to its var through setMeta.
     */
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__23;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    public static Var const__45;
    public static AFn const__48;
    public static Var const__49;
    public static AFn const__52;
    public static Var const__53;
    public static AFn const__56;
    public static Var const__57;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__63;
    /**
     * Keywords used as the keys (name, description, function, level, follow-up) and the level
     * values (error, warning, suggestion) of the check maps built in load.
     */
    public static Keyword const__64;
    public static Keyword const__65;
    public static Keyword const__66;
    public static Keyword const__67;
    public static Keyword const__68;
    public static Keyword const__69;
    public static Keyword const__70;
    public static Keyword const__71;
    public static Var const__72;
    public static AFn const__74;
    /**
     * Severity-to-color map, later bound as the root of false-colors.
     */
    public static AFn const__78;
    public static Var const__79;
    public static AFn const__81;
    /**
     * Severity-to-prefix map, later bound as the root of level-prefixes.
     */
    public static AFn const__82;
    public static Var const__83;
    public static AFn const__86;
    public static Var const__87;
    public static AFn const__90;

    /**
     * Only looks up or interns each var with RT.var and builds the metadata and constant values;
     * no var is bound here, which happens in load.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern((String)null, "project-checkup.core");
        const__2 = Symbol.intern((String)null, "clojure.core");
        const__3 = RT.var("project-checkup.core", "get-extension");
        // get-extension takes one argument, path; arglists is a list holding one parameter vector
        // per arity, and here there is a single arity.
        const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "path"))})), RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__12 = RT.var("project-checkup.core", "gather-untracked");
        const__15 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "vcs-systems"))})), RT.keyword((String)null, "line"), 14, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__16 = RT.var("project-checkup.core", "gather-project-info");
        // gather-project-info takes no arguments, so its one parameter vector is empty, and it
        // also carries a :doc string.
        const__20 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "doc"), "Creates a dictionary of project information.", RT.keyword((String)null, "line"), 23, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__21 = RT.var("project-checkup.core", "doc-extensions");
        // doc-extensions gets only position metadata, with no arglists, because its root is a
        // value rather than a function.
        const__23 = (AFn)RT.map(RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        // Five suffix strings, the first of them empty, bound as the root of doc-extensions.
        const__24 = (AFn)Tuple.create("", ".txt", ".mkd", ".md", ".rst");
        const__25 = RT.var("project-checkup.core", "create-valid-names");
        const__28 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "exts"), Symbol.intern((String)null, "names"))})), RT.keyword((String)null, "line"), 38, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__29 = RT.var("project-checkup.core", "color");
        const__32 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "color"), Symbol.intern((String)null, "string"))})), RT.keyword((String)null, "line"), 43, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__33 = RT.var("project-checkup.core", "check-vcs");
        const__36 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 55, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__37 = RT.var("project-checkup.core", "check-readme");
        const__40 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 59, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__41 = RT.var("project-checkup.core", "check-changelog");
        const__44 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 63, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__45 = RT.var("project-checkup.core", "check-untracked");
        const__48 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 69, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__49 = RT.var("project-checkup.core", "check-taskpaper");
        const__52 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 73, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__53 = RT.var("project-checkup.core", "check-readme-placeholders");
        const__56 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 78, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__57 = RT.var("project-checkup.core", "check-license");
        const__60 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 82, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__61 = RT.var("project-checkup.core", "checks");
        // checks gets position-only metadata, the same as false-colors and level-prefixes below.
        const__63 = (AFn)RT.map(RT.keyword((String)null, "line"), 87, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__64 = RT.keyword((String)null, "name");
        const__65 = RT.keyword((String)null, "description");
        const__66 = RT.keyword((String)null, "function");
        const__67 = RT.keyword((String)null, "level");
        const__68 = RT.keyword((String)null, "error");
        const__69 = RT.keyword((String)null, "follow-up");
        const__70 = RT.keyword((String)null, "warning");
        const__71 = RT.keyword((String)null, "suggestion");
        const__72 = RT.var("project-checkup.core", "false-colors");
        const__74 = (AFn)RT.map(RT.keyword((String)null, "line"), 127, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        // A level such as :warning maps to :yellow here; const__82 is keyed by the same three
        // keywords, so both tables cover the same levels.
        const__78 = (AFn)RT.map(RT.keyword((String)null, "suggestion"), RT.keyword((String)null, "blue"), RT.keyword((String)null, "warning"), RT.keyword((String)null, "yellow"), RT.keyword((String)null, "error"), RT.keyword((String)null, "red"));
        const__79 = RT.var("project-checkup.core", "level-prefixes");
        const__81 = (AFn)RT.map(RT.keyword((String)null, "line"), 131, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        // Each prefix ends with a space; for example :error maps to "Required ".
        const__82 = (AFn)RT.map(RT.keyword((String)null, "suggestion"), "Suggested ", RT.keyword((String)null, "warning"), "Recommended ", RT.keyword((String)null, "error"), "Required ");
        const__83 = RT.var("project-checkup.core", "perform-check");
        const__86 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "check"), Symbol.intern((String)null, "project"))})), RT.keyword((String)null, "line"), 135, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
        const__87 = RT.var("project-checkup.core", "-main");
        // -main is variadic: the & symbol in its arglist marks args as rest arguments.
        const__90 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "&"), Symbol.intern((String)null, "args"))})), RT.keyword((String)null, "doc"), "Run checks.", RT.keyword((String)null, "line"), 147, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "project_checkup/core.clj");
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is unchecked under
     * erasure, so checked exceptions can leave load. The RuntimeException return type lets callers
     * write throw rethrow(t) so Java sees that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Runs once per class initialization, from the static block. Each var gets setMeta before
     * bindRoot, so its metadata is in place by the time it has a value.
     */
    public static void load() {
        // Any failure in the steps below reaches the catch and leaves load as the original
        // Throwable, not wrapped.
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // core$loading__5569__auto____36 runs right after the namespace switch and before any
            // var is bound.
            new core$loading__5569__auto____36().invoke();
            // The transaction step runs only when the namespace symbol differs from clojure.core;
            // the two names differ here, so the condition holds and core$fn__38 runs inside a
            // LockingTransaction.
            if(!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new core$fn__38());
            }

            // One local is reused for each var in turn, and every pair below follows the same
            // setMeta-then-bindRoot pattern.
            Var currentVar = const__3;
            currentVar.setMeta((IPersistentMap)const__11);
            currentVar.bindRoot(new core$get_extension());
            currentVar = const__12;
            currentVar.setMeta((IPersistentMap)const__15);
            currentVar.bindRoot(new core$gather_untracked());
            currentVar = const__16;
            currentVar.setMeta((IPersistentMap)const__20);
            currentVar.bindRoot(new core$gather_project_info());
            currentVar = const__21;
            currentVar.setMeta((IPersistentMap)const__23);
            // doc-extensions is bound to the constant vector itself, not a function, so every
            // reader shares that one instance.
            currentVar.bindRoot(const__24);
            currentVar = const__25;
            currentVar.setMeta((IPersistentMap)const__28);
            currentVar.bindRoot(new core$create_valid_names());
            currentVar = const__29;
            currentVar.setMeta((IPersistentMap)const__32);
            currentVar.bindRoot(new core$color());
            currentVar = const__33;
            currentVar.setMeta((IPersistentMap)const__36);
            currentVar.bindRoot(new core$check_vcs());
            currentVar = const__37;
            currentVar.setMeta((IPersistentMap)const__40);
            currentVar.bindRoot(new core$check_readme());
            currentVar = const__41;
            currentVar.setMeta((IPersistentMap)const__44);
            currentVar.bindRoot(new core$check_changelog());
            currentVar = const__45;
            currentVar.setMeta((IPersistentMap)const__48);
            currentVar.bindRoot(new core$check_untracked());
            currentVar = const__49;
            currentVar.setMeta((IPersistentMap)const__52);
            currentVar.bindRoot(new core$check_taskpaper());
            currentVar = const__53;
            currentVar.setMeta((IPersistentMap)const__56);
            currentVar.bindRoot(new core$check_readme_placeholders());
            currentVar = const__57;
            currentVar.setMeta((IPersistentMap)const__60);
            currentVar.bindRoot(new core$check_license());
            currentVar = const__61;
            currentVar.setMeta((IPersistentMap)const__63);
            currentVar.bindRoot(RT.vector(new Object[]{RT.mapUniqueKeys(new Object[]{const__64, "Project is checked into revision control", const__65, "", const__66, const__33.getRawRoot(), const__67, const__68, const__69, "Initialize a repository."}), RT.mapUniqueKeys(new Object[]{const__64, "Always True", const__66, new core$fn__89(), const__67, const__68, const__69, "This is a bug."}), RT.mapUniqueKeys(new Object[]{const__64, "All files are tracked or ignored", const__65, "", const__66, const__45.getRawRoot(), const__67, const__70, const__69, "Commit or ignore files from \'hg st -u\' or \'git ls-files --others --exclude-standard\'."}), RT.mapUniqueKeys(new Object[]{const__64, "Project has a todo file", const__66, const__49.getRawRoot(), const__65, "", const__67, const__71, const__69, "Add a todo file using Taskpaper."}), RT.mapUniqueKeys(new Object[]{const__64, "Project has a README", const__66, const__37.getRawRoot(), const__65, "Readme exists", const__67, const__70, const__69, "Add a README."}), RT.mapUniqueKeys(new Object[]{const__64, "Project has a CHANGELOG", const__66, const__41.getRawRoot(), const__65, "Changelog exists", const__67, const__70, const__69, "Add a CHANGELOG. Consider refering to keepachangelog.com for guidance."}), RT.mapUniqueKeys(new Object[]{const__64, "README has no placeholders", const__66, const__53.getRawRoot(), const__65, "No placeholders in README", const__67, const__68, const__69, "Address placeholders or convert them to tasks."}), RT.mapUniqueKeys(new Object[]{const__64, "Project has a license", const__66, const__57.getRawRoot(), const__65, "Project has a LICENSE file.", const__67, const__70, const__69, "Add a license to LICENSE. Consider using https://choosealicense.com/ for guidance."})}));
            currentVar = const__72;
            currentVar.setMeta((IPersistentMap)const__74);
            // false-colors holds the severity-to-color map as a plain value.
            currentVar.bindRoot(const__78);
            currentVar = const__79;
            currentVar.setMeta((IPersistentMap)const__81);
            // level-prefixes holds the severity-to-prefix map as a plain value.
            currentVar.bindRoot(const__82);
            currentVar = const__83;
            currentVar.setMeta((IPersistentMap)const__86);
            // perform-check is bound after checks and both severity tables, so they all have roots
            // by the time it can be called.
            currentVar.bindRoot(new core$perform_check());
            currentVar = const__87;
            currentVar.setMeta((IPersistentMap)const__90);
            // -main is bound last, after every var it can reach through this namespace.
            currentVar.bindRoot(new core$_main());
        } catch (Throwable t) {
            // Propagates the original Throwable unchanged through rethrow.
            throw rethrow(t);
        }
    }

    static {
        // The constants must exist before load dereferences them, so __init0 runs first.
        __init0();
        // Pushes a frame of thread bindings that keeps the current namespace and sets this class's
        // loader, looked up by class name, for the code run by load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("project_checkup.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the frame pushed above even when load throws, so the caller's bindings,
            // including the namespace changed by in-ns, are restored.
            Var.popThreadBindings();
        }
    }
}
