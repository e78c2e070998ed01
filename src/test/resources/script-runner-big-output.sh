#!/bin/bash
sleep 1
head -c 200000 /dev/zero | tr '\0' o
head -c 200000 /dev/zero | tr '\0' e >&2
