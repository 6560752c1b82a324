#!/usr/bin/env bash
# git merge driver for build/excludes.txt: a file stays out only while both sides keep it out.
sort -u "$2" > "$2.s"; sort -u "$3" > "$3.s"; comm -12 "$2.s" "$3.s" > "$2"; rm -f "$2.s" "$3.s"
