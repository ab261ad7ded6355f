;; Runs the program as users start it, in folders the tests make, and the rules its checks rest on.
(ns project-checkup.core-test
  (:require [clojure.java.io :as io]
            [clojure.java.shell :as shell]
            [clojure.string :as string]
            [clojure.test :refer [deftest is testing]]
            [project-checkup.core :as core])
  (:import (java.io File)
           (java.nio.file Files)
           (java.nio.file.attribute FileAttribute)
           (java.util.concurrent TimeUnit)))

(defn make-folder
  "Makes a temporary folder holding the named files, each with the given text."
  [files]
  ;; Clojure cannot pass Java varargs directly, so the empty FileAttribute array fills the varargs
  ;; slot of createTempDirectory.
  (let [folder (.toFile (Files/createTempDirectory "checkup" (make-array FileAttribute 0)))]
    ;; files is a map of relative name to text, so an empty map yields an empty folder; a name with
    ;; a missing parent directory would make spit throw.
    (doseq [[name text] files]
      (spit (io/file folder name) text))
    folder))

(defn run-in
  "Runs each command, e.g. [\"git\" \"init\"], inside folder; a non-zero exit fails the test."
  [folder & commands]
  (doseq [command commands]
    ;; The :dir option has to come after the command words, so it is appended; on a non-zero exit,
    ;; the command's stderr becomes the assertion message.
    (let [{exit :exit err :err} (apply shell/sh (concat command [:dir folder]))]
      (is (= 0 exit) err))))

(defn run-checkup
  "Starts the program's main in a separate JVM inside folder; env, when given, replaces the
  environment. Returns the printed lines and the error output, or nil when it does not end."
  [folder env]
  ;; The child JVM reuses this JVM's java binary and class path and is started by the class name
  ;; project_checkup.core, so it runs the same code the tests load.
  (let [java (str (System/getProperty "java.home") "/bin/java")
        out (File/createTempFile "checkup" ".out")
        err (File/createTempFile "checkup" ".err")
        builder (doto (ProcessBuilder. [java "-Dfile.encoding=UTF-8"
                                        "-cp" (System/getProperty "java.class.path")
                                        "project_checkup.core"])
                  ;; Running in folder makes the program check that folder as its current
                  ;; directory.
                  (.directory folder)
                  ;; Sending output to temp files rather than pipes means nothing has to drain the
                  ;; streams while waitFor blocks.
                  (.redirectOutput out)
                  (.redirectError err))
        _ (when env (doto (.environment builder) (.clear) (.putAll env)))
        process (.start builder)]
    ;; waitFor returns false after 60 seconds if the child is still running, which makes this
    ;; function return nil.
    (when (.waitFor process 60 TimeUnit/SECONDS)
      {:lines (string/split-lines (slurp out :encoding "UTF-8"))
       :err (slurp err)})))

(defn results
  "Maps each check's name to :passed, or to the follow-up line printed under its failure."
  [lines]
  ;; Appending "" lets partition 2 1 pair every line with its successor, the last with "": lines [a
  ;; b] give [a b] and [b ""]. A line counts for a check when it contains the name followed by "…",
  ;; and the line after a failure holds the follow-up.
  (into {} (for [[line next-line] (partition 2 1 (conj lines ""))
                 {check-name :name} core/checks
                 :when (.contains line (str check-name "…"))]
             [check-name (if (.contains line "…passed!") :passed next-line)])))

(defn follow-up-line [check-name prefix]
  ;; The prefix is passed with its trailing space, so "Required " yields "\tRequired  Follow up: …"
  ;; with two spaces, matching what the program prints.
  (let [{follow-up :follow-up} (first (filter #(= check-name (:name %)) core/checks))]
    (str "\t" prefix " Follow up: " follow-up)))

(deftest main-reports-each-check
  (testing "a git repository with a placeholder in its README and an untracked file"
    (let [folder (make-folder {"README.md" "TODO: describe the project\n"})]
      ;; The -c options give the commit an identity, so it works on machines with no git user
      ;; configured.
      (run-in folder ["git" "init" "-q"] ["git" "add" "README.md"]
              ["git" "-c" "user.name=t" "-c" "user.email=t@t" "commit" "-q" "-m" "start"])
      ;; notes.txt is written after the commit, so it is untracked and that check should fail.
      (spit (io/file folder "notes.txt") "new")
      (let [found (results (:lines (run-checkup folder nil)))]
        ;; Eight entries means every check printed one status line.
        (is (= 8 (count found)))
        (is (= :passed (found "Project is checked into revision control")))
        (is (= (follow-up-line "All files are tracked or ignored" "Recommended ")
               (found "All files are tracked or ignored")))
        (is (= (follow-up-line "README has no placeholders" "Required ")
               (found "README has no placeholders"))))))
  (testing "a Mercurial repository with an uncommitted todo file and a placeholder in README"
    (let [folder (make-folder {"README" "A tool. FIXME: usage" "LICENSE" "MIT" "NEWS.rst" "0.1"})]
      (run-in folder ["hg" "init"] ["hg" "add" "-q"] ["hg" "commit" "-q" "-u" "t" "-m" "start"])
      (spit (io/file folder "TODO") "- ship")
      (let [found (results (:lines (run-checkup folder nil)))]
        (doseq [check-name ["Project has a todo file" "Project has a README"
                            "Project has a CHANGELOG" "Project has a license"]]
          (is (= :passed (found check-name)) check-name))
        (is (= (follow-up-line "README has no placeholders" "Required ")
               (found "README has no placeholders")))
        (is (= (follow-up-line "All files are tracked or ignored" "Recommended ")
               (found "All files are tracked or ignored"))))))
  (testing "an empty folder without revision control"
    ;; With no repository and no README, the tracking and placeholder checks are expected to pass
    ;; rather than fail.
    (let [found (results (:lines (run-checkup (make-folder {}) nil)))]
      (is (= (follow-up-line "Project is checked into revision control" "Required ")
             (found "Project is checked into revision control")))
      (doseq [check-name ["Project has a README" "Project has a CHANGELOG" "Project has a license"]]
        (is (= (follow-up-line check-name "Recommended ") (found check-name)) check-name))
      (doseq [check-name ["All files are tracked or ignored" "README has no placeholders"]]
        (is (= :passed (found check-name)) check-name)))))

(deftest main-prints-the-error-and-ends-when-chg-cannot-run
  (let [folder (make-folder {})]
    ;; The .hg folder makes the program treat this as a Mercurial repository. With PATH replaced by
    ;; a directory that doesn't exist, the command cannot start.
    (.mkdir (io/file folder ".hg"))
    (let [{lines :lines err :err} (run-checkup folder {"PATH" "/nonexistent"})]
      (is (some? lines) "the process ended")
      ;; The child must end on its own and print a stack trace that names the IOException and
      ;; core.clj.
      (is (.contains err "java.io.IOException"))
      (is (.contains err "core.clj")))))

;; Builds the map the check functions take: the file list, a count of files per extension, and the
;; README text.
(defn project-of [files readme]
  {:files files
   :extensions (frequencies (map core/get-extension files))
   :readme readme})

(deftest check-rules
  (testing "changelog base names with each extension"
    (doseq [base ["RELEASES" "CHANGELOG" "NEWS" "HISTORY"]
            ext core/doc-extensions]
      ;; Each of the four base names is tried with every entry of core/doc-extensions, and CHANGES
      ;; is not among the accepted bases.
      (is (core/check-changelog (project-of [(str base ext)] "")) (str base ext)))
    (is (not (core/check-changelog (project-of ["CHANGES.md"] "")))))
  (testing "a todo file"
    (is (core/check-taskpaper (project-of ["docs/plan.taskpaper"] "")))
    (is (core/check-taskpaper (project-of ["TODO"] "")))
    (is (core/check-taskpaper (project-of ["TODO.txt"] "")))
    (is (not (core/check-taskpaper (project-of ["README.md" "TODO.md"] "")))))
  (testing "placeholders in the README"
    (is (not (core/check-readme-placeholders (project-of [] "Fix this. FIXME"))))
    (is (not (core/check-readme-placeholders (project-of [] "TODO: usage"))))
    (is (core/check-readme-placeholders (project-of [] "Done."))))
  (testing "license names"
    (doseq [name ["LICENSE" "LICENSE.md" "LICENSE.mkd" "LICENSE.txt"]]
      (is (core/check-license (project-of [name] "")) name))
    (is (not (core/check-license (project-of ["COPYING"] ""))))))

(deftest perform-check-colors-by-level
  ;; constantly makes the check ignore the project and return result, so only the level decides the
  ;; colour and prefix of :output.
  (let [output (fn [level result]
                 (:output (core/perform-check {:name "Check" :function (constantly result)
                                               :level level :follow-up "Do it."}
                                              (project-of [] ""))))]
    ;; An unknown level still gets red, but its prefix "Follow-up" gives "\tFollow-up Follow up: Do
    ;; it.".
    (doseq [[level code prefix] [[:suggestion "\033[34m" "Suggested "]
                                 [:warning "\033[33m" "Recommended "]
                                 [:error "\033[31m" "Required "]
                                 [:unknown "\033[31m" "Follow-up"]]]
      (is (string/starts-with? (output level false) code) (name level))
      (is (.contains (output level false) (str "\t" prefix " Follow up: Do it.")) (name level)))
    ;; A true result prints in green and adds no follow-up line.
    (is (string/starts-with? (output :error true) "\033[32m"))
    (is (not (.contains (output :error true) "Follow up")))))
