#!/usr/bin/env bash
# Copies src/main/java and stubs/ into one source tree for kotlinc and javac, leaving out each
# first-commit file named in pending-sources.txt (one path a line): files that do not compile yet.
set -euo pipefail
BASEDIR=${1:?basedir}
OUT=${2:?output dir}
rm -rf "$OUT"; mkdir -p "$OUT"
for root in src/main/java stubs; do
  [ -d "$BASEDIR/$root" ] || continue
  (cd "$BASEDIR/$root" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | while read -r f; do
    if [ -f "$BASEDIR/pending-sources.txt" ] && grep -qxF "$root/$f" "$BASEDIR/pending-sources.txt"; then continue; fi
    mkdir -p "$OUT/$(dirname "$f")"; cp "$BASEDIR/$root/$f" "$OUT/$f"
  done
done
echo "sources: $(find "$OUT" -type f | wc -l) files to compile, $(grep -c . "$BASEDIR/pending-sources.txt" 2>/dev/null || echo 0) pending"
