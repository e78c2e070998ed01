#!/bin/bash
echo "args: $1|$2"
echo "to stderr" >&2
exit 3
