;; Inspects the current working directory as a project and prints a pass or fail line for each
;; entry in a fixed list of checks. gather-project-info walks the file tree once, asks Mercurial
;; (through chg) or git for untracked files, and reads the README into one map. Each check function
;; takes that map and returns a truthy or falsy result. perform-check turns that result into a
;; colored line, and -main prints the lines in the order of the checks vector.
(ns project-checkup.core
  (:require [clojure.java.shell :as shell]
            [clojure.set :as set]
            [clojure.string :as string])
  (:gen-class))

(defn get-extension [path]
  ;; Returns the final dot-suffix including the dot, e.g. "src/core.clj" gives ".clj", or nil for
  ;; names like "Makefile", so frequencies counts those under a nil key.
  (re-find #"\.[a-zA-Z0-9]+$" path))

(defn gather-untracked [vcs-systems]
  (let [non-empty (comp not empty?)
        hg-files (if (contains? vcs-systems ".hg")
                   ;; -u lists unknown files and -n drops the status letter, leaving one bare path
                   ;; per line.
                   (string/split (:out (shell/sh "chg" "st" "-u" "-n")) #"\n")
                   nil)
        git-files (if (contains? vcs-systems ".git")
                    (string/split (:out (shell/sh "git" "ls-files"
                                                  "--others"
                                                  "--exclude-standard")) #"\n")
                    nil)]
    ;; Splitting empty command output yields [""], which the filter removes; into also tolerates
    ;; either side being nil when that VCS directory is absent.
    (filter non-empty (reduce into [hg-files git-files]))))

(defn gather-project-info
  "Creates a dictionary of project information."
  []
  ;; file-seq includes "." itself and paths such as "./README.md"; stripping the leading "./" lets
  ;; top-level names match the literal sets used by the checks.
  (let [all-files (map str (file-seq (clojure.java.io/file ".")))
        files (map #(string/replace % #"./(.*)" "$1") all-files)
        vcs-systems (set/intersection #{".hg" ".git"} (set files))
        extensions (frequencies (map get-extension files))
        path (System/getProperty "user.dir")
        untracked (gather-untracked vcs-systems)
        readme (if-let [filename (some #{"README.md" "README.mkd" "README" "README.txt"}
                                       files)]
                 ;; The path is relative to the working directory; an empty string when no README
                 ;; exists makes the placeholder check pass.
                 (slurp filename)
                 "")]
    {:files files
     :extensions extensions
     :path path
     :untracked-files untracked
     :readme readme}))

(def doc-extensions ["" ".txt" ".mkd" ".md" ".rst"])

;; Cartesian product of suffixes and base names, e.g. ["" ".md"] with #{"NEWS"} gives #{"NEWS"
;; "NEWS.md"}.
(defn create-valid-names [exts names]
  (set (for [ext exts, name names]
         (str name ext))))

(defn color
  [color string]
  ;; case has no default branch, so a keyword other than these six throws IllegalArgumentException.
  (let [color-sequence (case color
                         :magenta "\033[35m"
                         :yellow  "\033[33m"
                         :blue    "\033[34m"
                         :cyan    "\033[36m"
                         :red     "\033[31m"
                         :green   "\033[32m")
        reset "\033[m"]
    (str color-sequence string reset)))

(defn check-vcs
  [project]
  (let [{files :files} project]
    ;; boolean turns the matched name or nil into true or false.
    (boolean (some #{".hg" ".git"} files))))

(defn check-readme
  [project]
  (let [{files :files} project]
    (boolean (some #{"README.md" "README.mkd" "README" "README.txt"} files))))

(defn check-changelog
  [project]
  (let [{files :files} project
        changelog-names #{"RELEASES" "CHANGELOG" "NEWS" "HISTORY"}]
    (boolean (some (create-valid-names doc-extensions changelog-names) files))))

(defn check-untracked
  [project]
  (let [{untracked :untracked-files} project]
    ;; Also passes when no VCS directory exists, since the untracked list is then empty.
    (= (count untracked) 0)))

(defn check-taskpaper
  [project]
  (let [{extensions :extensions
         files :files} project]
    (or (>= (get extensions ".taskpaper" 0) 1)
        ;; Returns the matched name rather than a boolean; perform-check only tests truthiness.
        (some #{"TODO" "TODO.txt"} files))))

(defn check-readme-placeholders [project]
  (= (count (re-find #"(FIXME|TODO)" (:readme project))) 0))

(defn check-license
  [project]
  (let [{files :files} project]
    (boolean (some #{"LICENSE" "LICENSE.md" "LICENSE.mkd" "LICENSE.txt"} files))))

;; structure of a check:
;;   :name
;;   :description
;;   :function
;;   :level (error, warning, suggestion)
;;   :follow-up
(def checks
  [{:name "Project is checked into revision control"
    :description ""
    :function check-vcs
    :level :error
    :follow-up "Initialize a repository."}
   {:name "Always True"
    :function (fn [x] (or true x))
    :level :error
    :follow-up "This is a bug."}
   {:name "All files are tracked or ignored"
    :description ""
    :function check-untracked
    :level :warning
    :follow-up (str "Commit or ignore files from 'hg st -u' or "
                    "'git ls-files --others --exclude-standard'.")}
   {:name "Project has a todo file"
    :function check-taskpaper
    :description ""
    :level :suggestion
    :follow-up "Add a todo file using Taskpaper."}
   {:name "Project has a README"
    :function check-readme
    :description "Readme exists"
    :level :warning
    :follow-up "Add a README."}
   {:name "Project has a CHANGELOG"
    :function check-changelog
    :description "Changelog exists"
    :level :warning
    :follow-up (str "Add a CHANGELOG. Consider refering to keepachangelog.com "
                    "for guidance.")}
   {:name "README has no placeholders"
    :function check-readme-placeholders
    :description "No placeholders in README"
    :level :error
    :follow-up "Address placeholders or convert them to tasks."}
   {:name "Project has a license"
    :function check-license
    :description "Project has a LICENSE file."
    :level :warning
    :follow-up "Add a license to LICENSE. Consider using https://choosealicense.com/ for guidance."}])

(def false-colors
  {:suggestion :blue
   :warning    :yellow
   :error      :red})

(def level-prefixes
  {:suggestion "Suggested "
   :warning    "Recommended "
   :error      "Required "})

(defn perform-check
  [check project]
  ;; Unknown levels fall back to red and the "Follow-up" prefix through the keyword lookup
  ;; defaults.
  (let [{check-name :name
         function :function
         follow-up :follow-up
         level :level} check
        result (function project)
        false-color (level false-colors :red)
        prefix (level level-prefixes "Follow-up")]
    {:name check-name
     :result result
     :output (if result
               (color :green (str "✔" check-name "…passed!"))
               (str (color false-color (str "❌" check-name "…failed!"))
                    "\n\t" prefix " Follow up: " follow-up))}))

(defn -main
  "Run checks."
  [& args]
  (try
    (let [project-info (gather-project-info)]
      (doseq [check checks]
        (println (:output (perform-check check project-info)))))
    (catch Exception e (do (.printStackTrace e)
                           (str "caught exception: " (.getMessage e))))
    ;; shell/sh runs its readers on the agent thread pool, so without shutdown-agents the JVM
    ;; lingers after the report.
    (finally (shutdown-agents))))
