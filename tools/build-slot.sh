#!/usr/bin/env bash
# Runs a command while holding one of four machine-wide build slots (whole-tree builds need several GB each).
# usage: tools/build-slot.sh mvn -B -o compile ...
while true; do
  for i in 1 2 3 4; do
    exec {fd}>/tmp/dortavio-build-slot.$i
    if flock -n $fd; then "$@"; exit $?; fi
    exec {fd}>&-
  done
  sleep 5
done
