#!/usr/bin/env bash
# Copies the app's sources (src/main/java and the stand-ins of stubs/sdk) to <build-dir>/app-src,
# leaving out the first-commit files that build/skipped.txt lists (they do not compile yet).
#   app-sources.sh <basedir> <build-dir>
set -euo pipefail
B=$(cd "$1" && pwd)
OUT="$2/app-src"
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$B/src/main/java/." "$OUT/"
if [ -d "$B/stubs/sdk" ]; then cp -r "$B/stubs/sdk/." "$OUT/"; fi
{ grep -v -e '^[[:space:]]*#' -e '^[[:space:]]*$' "$B/build/skipped.txt" || true; } | sed 's|^src/main/java/||' \
  | (cd "$OUT" && xargs -r -d '\n' rm -f --)
