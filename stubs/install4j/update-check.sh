#!/bin/sh
# Stand-in for the updater of an install4j installation and its update server, which this
# machine lacks. It checks nothing: it only records that the updater was started (date and
# arguments) by appending a line to update-check.log in the working directory. Its output goes
# to /dev/null, as nobody reads it, and it never writes the install4j.shutdownFile it is given.
exec >/dev/null 2>&1
echo "$(date '+%Y-%m-%d %H:%M:%S') update check started: $*" >> update-check.log
