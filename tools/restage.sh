#!/usr/bin/env bash
# Dev-time: recomputes staging/excludes.txt, the files of src/main/java that don't compile yet.
# Starts from an empty list, compiles, adds every file with an error, and repeats until the build
# passes; the class output is cleared each round, so no file passes against classes left over from
# a file that has since gone on the list. Runs offline (run `mvn dependency:resolve` once first).
set -u
cd "$(dirname "$0")/.."
: > staging/excludes.txt
for i in $(seq 1 60); do
  rm -rf target/classes target/android/stamps/classes target/staged-src; mkdir -p target
  mvn -B -o -q compile > target/restage.log 2>&1 && { echo "restage: build passes after $i rounds; $(wc -l < staging/excludes.txt) files listed"; exit 0; }
  bad=$(grep -oE "(file://)?$PWD/target/staged-src/[^:]+\.(kt|java)" target/restage.log | sed -E "s#(file://)?$PWD/target/staged-src/##" | sort -u)
  [ -n "$bad" ] || { echo "restage: the build fails for another reason, see target/restage.log"; exit 1; }
  echo "restage: round $i: $(echo "$bad" | wc -l) failing files"
  printf '%s\n' "$bad" | cat - staging/excludes.txt | sort -u > target/excludes.new && mv target/excludes.new staging/excludes.txt
done
echo "restage: no fixed point after 60 rounds"; exit 1
