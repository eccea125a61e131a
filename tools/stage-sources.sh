#!/usr/bin/env bash
# Stages SRC (a mixed Kotlin + Java source root) into DEST as a tree of symlinks, minus the files
# named in LIST. DEST is the only main source root that kotlinc and javac see, so an excluded
# file is invisible to both compilers (kotlinc also reads .java sources for symbol resolution).
# LIST: a file, or a folder whose *.txt files are read in turn; one path per line relative to SRC (an absolute path or file:// URL under SRC is accepted too),
#       bash globs allowed (** needs globstar: enabled), '#' starts a comment.
# usage: stage-sources.sh SRC LIST DEST
set -euo pipefail
shopt -s globstar nullglob
SRC=$(realpath "$1"); LIST=$2; DEST=$3
rm -rf "$DEST"; mkdir -p "$DEST"
cp -rs "$SRC/." "$DEST/"            # real directories, one absolute symlink per file
n=0; miss=0
if [ -d "$LIST" ]; then T=$(mktemp); for l in "$LIST"/*.txt; do cat "$l" >> "$T"; done; LIST=$T; fi
if [ -e "$LIST" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=${line#"${line%%[![:space:]]*}"}; line=${line%"${line##*[![:space:]]}"}
    [ -z "$line" ] && continue
    line=${line#file://}; line=${line#"$SRC/"}
    hits=("$DEST"/$line)
    if [ ${#hits[@]} -eq 0 ]; then echo "stage-sources: not found: $line" >&2; miss=$((miss+1)); continue; fi
    for f in "${hits[@]}"; do rm -rf "$f"; n=$((n+1)); done
  done < "$LIST"
fi
echo "stage-sources: $(find "$DEST" -type l \( -name '*.kt' -o -name '*.java' \) | wc -l) source files staged from $SRC, $n excluded ($miss list entries matched nothing)"
